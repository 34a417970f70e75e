// Stands for the DSL's FlexAlign (renamed).
package e.a.b.a.f;

public enum a { FLEX_START, CENTER, FLEX_END }
