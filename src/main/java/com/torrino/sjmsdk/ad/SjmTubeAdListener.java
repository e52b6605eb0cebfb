/*
 * Adds nothing to the content ad listener; tube ads receive the same callbacks.
 */
package com.torrino.sjmsdk.ad;

public interface SjmTubeAdListener extends SjmContentAdListener {
}
