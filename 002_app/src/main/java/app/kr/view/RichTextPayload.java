/*
 * Empty event subclass that KRViewDefinition returns from createEvent.
 */
package app.kr.view;

public class RichTextPayload extends app.view.base.event.ViewEvent {
}
