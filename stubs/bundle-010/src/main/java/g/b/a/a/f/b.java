// Stands for the DSL's FlexDirection (renamed).
package g.b.a.a.f;

public enum b { COLUMN, ROW }
