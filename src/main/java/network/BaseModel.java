package network;

/**
 * Marker of the pay/network SDK's result models.
 */
public interface BaseModel {
}
