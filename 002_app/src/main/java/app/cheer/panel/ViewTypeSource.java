package app.cheer.panel;

/**
 * The value the send panel's body is bound to (written from its caller): its viewType.
 */
public final class ViewTypeSource extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public final CheerGiftRankRepository owner;

    public ViewTypeSource(CheerGiftRankRepository owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public String invoke() {
        return CheerGiftRankRepository.accessViewType(owner);
    }
}
