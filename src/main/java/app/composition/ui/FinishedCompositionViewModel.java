/*
 * Holds a single loading flag as LiveData; it has no value until something sets one.
 */
package app.composition.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FinishedCompositionViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
