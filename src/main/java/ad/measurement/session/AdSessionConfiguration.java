package ad.measurement.session;

public final class AdSessionConfiguration {
    public final CreativeType creativeType;
    public final ImpressionType renderEvent;
    public final OwnerType mediaEventsOwner;
    public final OwnerType impressionOwner;
    public final boolean isolateScripts;

    /**
     * Only creative type and owner come from the caller. Render event is always BEGIN_TO_RENDER,
     * media events are native-owned, and scripts are not isolated.
     */
    public AdSessionConfiguration(CreativeType creativeType, OwnerType ownerType) {
        ImpressionType renderEvent = ImpressionType.BEGIN_TO_RENDER;
        OwnerType nativeOwner = OwnerType.NATIVE;
        this.creativeType = creativeType;
        this.renderEvent = renderEvent;
        this.mediaEventsOwner = nativeOwner;
        this.impressionOwner = ownerType;
        this.isolateScripts = false;
    }

    public static AdSessionConfiguration create(CreativeType creativeType, OwnerType ownerType) {
        // DEFINED_BY_JAVASCRIPT is rejected unless the impression owner is JavaScript.
        if (creativeType != CreativeType.DEFINED_BY_JAVASCRIPT || ownerType == OwnerType.JAVASCRIPT) {
            return new AdSessionConfiguration(creativeType, ownerType);
        }
        throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
    }
}
