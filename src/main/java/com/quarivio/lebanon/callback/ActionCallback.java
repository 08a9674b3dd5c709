package com.quarivio.lebanon.callback;

/**
 * A callback interface to invoke actions in fragment
 *
 */
public interface ActionCallback {

    /**
     * Takes no arguments; implementers read any state from their own fields.
     */
    public void onAction();
}
