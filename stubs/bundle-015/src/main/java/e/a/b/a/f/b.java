// Stands for the DSL's FlexDirection (renamed).
package e.a.b.a.f;

public enum b { COLUMN, ROW }
