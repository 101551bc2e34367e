/*
 * A tile's name, which MainAdapter both displays and matches against.
 */
package com.example.vivekpatel.game;

/**
 * One tile of the home grid.
 */
public class MainModel {
    public String name;

    MainModel(String name) {
        this.name = name;
    }
}
