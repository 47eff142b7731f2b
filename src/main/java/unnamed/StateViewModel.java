package unnamed;

public final class StateViewModel extends ViewModelBase {
    public final MutableState uiState;
    public final StateReader stateReader;
    public final MutableState loading;

    public StateViewModel() {
        uiState = PainterUtils.mutableStateOf(EmptyPage.INSTANCE);
        stateReader = new StateReader(uiState);
        loading = PainterUtils.mutableStateOf(Boolean.FALSE);
        // Loading starts as soon as the model exists, while uiState still holds EmptyPage.
        ImageTransform.launch(ImageTransform.scopeOf(this), null, null, new LoadJob(this, null, 12), 3);
    }
}
