// Stands for the DSL's FlexDirection under a readable name.
package uikit.layout;

public enum FlexDirection { COLUMN, ROW, ROW_REVERSE }
