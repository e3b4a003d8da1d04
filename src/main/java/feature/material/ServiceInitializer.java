/*
 * Creates the material API interface through the shared ApiClient. Its single instance is the
 * initializer behind each view model's lazy service field.
 */
package feature.material;

import app.api2.MaterialApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.api.ApiClient;

public final class ServiceInitializer extends Lambda<MaterialApi> implements Function0<MaterialApi> {
    public static final ServiceInitializer INSTANCE = new ServiceInitializer();

    public ServiceInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final MaterialApi invoke() {
        return (MaterialApi) ApiClient.getInstance().create(MaterialApi.class);
    }
}
