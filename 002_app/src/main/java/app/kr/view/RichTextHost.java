/*
 * Empty marker interface with no members.
 */
package app.kr.view;

public interface RichTextHost {
}
