// Small stand-in for the AndroidX ViewBinding library (androidx.viewbinding.ViewBinding),
// written for this project because no registry serves it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Implemented by generated binding classes: gives the root view of the bound layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
