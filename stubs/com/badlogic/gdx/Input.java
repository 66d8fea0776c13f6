// Stand-in for libGDX's Input: keeps the input processor the game registers.
package com.badlogic.gdx;

public class Input {
    public InputProcessor processor;
    public boolean catchBackKey;

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    /** setCatchBackKey(true) (the argument is folded away in the tree; best guess) */
    public void setCatchBackKey() {
        catchBackKey = true;
    }
}
