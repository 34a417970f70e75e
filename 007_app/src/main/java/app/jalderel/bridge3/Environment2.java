package app.jalderel.bridge3;

/**
 *
 * 环境
 *
 */
public interface Environment2 {

}
