package ad.measurement.session;

public final class AdSessionConfiguration {
    public final ImpressionType creativeType;
    public final LoadingTask renderEvent;
    public final OwnerType mediaEventsOwner;
    public final OwnerType impressionOwner;
    public final boolean isolateScripts;

    /**
     * Only impression type and owner come from the caller. Render event is always BEGIN_TO_RENDER,
     * media events are native-owned, and scripts are not isolated.
     */
    public AdSessionConfiguration(ImpressionType impressionType, OwnerType ownerType) {
        LoadingTask loadingTask = LoadingTask.BEGIN_TO_RENDER;
        OwnerType nativeOwner = OwnerType.NATIVE;
        this.creativeType = impressionType;
        this.renderEvent = loadingTask;
        this.mediaEventsOwner = nativeOwner;
        this.impressionOwner = ownerType;
        this.isolateScripts = false;
    }

    public static AdSessionConfiguration create(ImpressionType impressionType, OwnerType ownerType) {
        // DEFINED_BY_JAVASCRIPT is rejected unless the impression owner is JavaScript.
        if (impressionType != ImpressionType.DEFINED_BY_JAVASCRIPT || ownerType == OwnerType.JAVASCRIPT) {
            return new AdSessionConfiguration(impressionType, ownerType);
        }
        throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
    }
}
