/*
 * A single shared effect operation that, when applied, appends the callback held in its first
 * argument slot to the effects list on the given anchor, and reports that slot's name as "effect".
 */
package app.ui;

import app.functions.Callback0;
import app.ops.OperationArgs;
import app.params.ParamKind;
import app.runtime.ColorValue;
import app.runtime.ComposeNodeApplier;
import app.runtime.SlotWriter;

import java.util.ArrayList;

public final class CollectEffect extends Effect {
    public static final CollectEffect INSTANCE = new CollectEffect(0, 1, 1);

    // Queues the effect callback stored in the first argument slot.
    @Override
    public final void apply(OperationArgs args, ComposeNodeApplier applier, SlotWriter slots, ColorValue anchor) {
        ((ArrayList) anchor.effects).add((Callback0) args.getObject(0));
    }

    @Override
    public final String typeName(int kind) {
        // Other kinds fall back to the base class name.
        return ParamKind.matches(kind, 0) ? "effect" : super.typeName(kind);
    }

    public CollectEffect(int first, int second, int third) {
        super(first, second, third);
    }
}
