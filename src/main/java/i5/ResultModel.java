package i5;

/**
 * A response of the pay SDK's API; getResult is its payload, null when it carries none.
 */
public interface ResultModel {
    Object getResult();
}
