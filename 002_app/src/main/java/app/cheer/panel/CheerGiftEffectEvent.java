package app.cheer.panel;

/**
 * The effect panel's event (written from its callers): the default view event.
 */
public class CheerGiftEffectEvent extends e.c.a.a.a.m {
}
