/*
 * Holds the screen's UI state, which starts as EmptyPage with loading false, and exposes it for
 * reading through a StateReader. Construction launches a LoadJob in the view-model scope, so the
 * job is cancelled when the model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StateViewModel extends ViewModel {
    public final MutableState uiState;
    public final StateReader stateReader;
    public final MutableState loading;

    public StateViewModel() {
        uiState = States.mutableStateOf(EmptyPage.INSTANCE);
        stateReader = new StateReader(uiState);
        loading = States.mutableStateOf(Boolean.FALSE);
        // Launched last, so both states already exist when the job receives this model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadJob(this, null, 12));
    }
}
