package model;

/**
 * A response of the pay SDK's API; getResult is its payload, null when it carries none.
 */
public interface ResponseModel {
    Object getResult();
}
