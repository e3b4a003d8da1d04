package payconfig;

import java.io.IOException;
import java.util.Map;

/** Registers the pay session (key, token) with the pay service before a payment starts. */
public interface PayHandler {
    void register(Map<String, String> params) throws IOException;
}
