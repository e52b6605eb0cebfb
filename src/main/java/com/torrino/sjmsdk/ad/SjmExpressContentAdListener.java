/*
 * Content ad listener for the express kind; it adds nothing to its parent.
 */
package com.torrino.sjmsdk.ad;

public interface SjmExpressContentAdListener extends SjmContentAdListener {
}
