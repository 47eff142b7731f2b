// Stand-in for the UI toolkit's view model base: a plain androidx ViewModel.
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ViewModelBase extends ViewModel {
}
