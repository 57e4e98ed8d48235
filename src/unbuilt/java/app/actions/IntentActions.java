/*
 * Wraps one zero-argument action, chosen by kind, together with up to two captured objects, and
 * runs it when invoke is called. Kinds 0 to 6 perform UI side effects (calling a callback,
 * launching coroutines, navigating, or starting dial and share intents) and return Unit. Kinds 7
 * and up delegate to serialization helpers and return what they produce. The casts in each branch
 * must match what the creator stored in first and second.
 */
package app.actions;

import app.about.CategoryStyle;
import app.core.Unit;
import app.coroutines.Launcher;
import app.coroutines.TaskScope;
import app.dashboard.ConfirmAttendanceCoroutine;
import app.dashboard.DosarDetailViewModel;
import app.functions.Callback0;
import app.functions.LambdaCallback;
import app.indexed.CollectionUtils;
import app.navigation.Navigator;
import app.report.ui.ReportScreenKt;
import app.runtime.State;
import app.strings.StringUtils;
import app.ui2.MenuItem;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import city.onesti.app.model.Dosar;
import city.onesti.app.model.Sesizare;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class IntentActions implements Callback0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IntentActions(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the name in second and the serializer in first, which is the layout cases 7 to 9 read
     * back.
     */
    public IntentActions(String name, KSerializer serializer, int kind) {
        this.kind = kind;
        this.second = name;
        this.first = serializer;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0:
                ((LambdaCallback) this.first).invoke((String) this.second);
                return unit;
            case 1:
                // Runs a fresh PlaybackToggleAction in the captured scope, passing it the playing
                // state from second.
                Launcher.launch((TaskScope) this.first, null, null, new PlaybackToggleAction((State) this.second, null), 3);
                return unit;
            case 2:
                // Only the dosar id is passed on, and the coroutine runs in the view model's
                // scope, so it is cancelled when that view model is cleared.
                int dosarId = ((Dosar) this.second).id;
                DosarDetailViewModel dosarDetailViewModel = (DosarDetailViewModel) this.first;
                Launcher.launch(ViewModelKt.getViewModelScope(dosarDetailViewModel), null, null, new ConfirmAttendanceCoroutine(dosarId, null, dosarDetailViewModel), 3);
                return unit;
            case 3:
                Navigator.navigate((Navigator) this.first, ((MenuItem) this.second).route, null, 6);
                return unit;
            // A phone number of "12 34" becomes the URI "tel:1234"; DIAL only opens the dialer and
            // does not place the call.
            case 4:
                // Opens the dialer with the number stripped of spaces.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + StringUtils.replace(((CategoryStyle) this.second).phoneNumber, " ", "")));
                ((Context) this.first).startActivity(intent);
                return unit;
            case 5:
                List items = ReportScreenKt.items;
                // Reads the current list from the state in second, combines it with the Uri in
                // first through plus, and writes the result back with setValue.
                State state = (State) this.second;
                state.setValue(CollectionUtils.plus((List) state.getValue(), (Uri) this.first));
                return unit;
            case 6:
                // Shares a plain-text message ending in the report id, inside a chooser so the
                // user picks the target app; an id of 42 ends the text with /sesizari/42.
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.TEXT", "Sesizare din Onești: https://app.example/sesizari/" + ((Sesizare) this.second).id);
                ((Context) this.first).startActivity(Intent.createChooser(intent2, "Distribuie sesizarea"));
                return unit;
            case 7:
                // From here on the helper's result is returned instead of Unit, and kind 11 or any
                // higher value takes the default branch.
                return SealedClassSerializer.c((String) this.second, (SealedClassSerializer) this.first);
            case 8:
                return EnumSerializer.a((EnumSerializer) this.first, (String) this.second);
            case 9:
                return ObjectSerializer.b((String) this.second, (ObjectSerializer) this.first);
            case 10:
                return JsonNamesMapKt.a((SerialDescriptor) this.first, (Json) this.second);
            default:
                return JsonNamesMapKt.b((SerialDescriptor) this.first, (JsonNamingStrategy) this.second);
        }
    }
}
