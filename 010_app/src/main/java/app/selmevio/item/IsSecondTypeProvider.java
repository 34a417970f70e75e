package app.selmevio.item;

/**
 * True only when the bound task's status is 2. The status is read again on every call.
 */
public final class IsSecondTypeProvider extends h.p.c.i implements h.p.b.a {
    public final ItemScope parent;

    public IsSecondTypeProvider(ItemScope itemScope) {
        super(0);
        this.parent = itemScope;
    }

    @Override
    public Object a() {
        return SelmeVioItemPage.getModel(this.parent.outer.page).getTaskItem().getStatus() == 2;
    }
}
