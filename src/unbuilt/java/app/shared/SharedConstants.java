/*
 * Holds one shared ClickHandler, created once with the argument 3.
 */
package app.shared;

import app.input.ClickHandler;

public abstract class SharedConstants {
    public static final ClickHandler CLICK_HANDLER = new ClickHandler(3);
}
