/*
 * Lets an implementer report an int priority through a single method.
 */
package com.torrino.bumptech.glide.load.engine.executor;

public interface Prioritized {
    int getPriority();
}
