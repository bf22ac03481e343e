// Stand-in for the voice assistant UI's wake scene (com.didi.map.sdk.assistant.ui.WakeScene): a named scene.
package com.didi.map.sdk.assistant.ui;

public class WakeScene {

    private final String name;

    public WakeScene(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WakeScene{" + name + '}';
    }
}
