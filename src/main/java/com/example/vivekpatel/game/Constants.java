/*
 * Holds the enum of enter transitions that screens can be asked for.
 */
package com.example.vivekpatel.game;

public class Constants {
    /**
     * The enter transition a screen is asked for through the "anim_type" extra.
     */
    public enum TransitionType {
        Explode
    }
}
