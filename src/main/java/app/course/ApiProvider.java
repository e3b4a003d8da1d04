/*
 * Supplies the CoursePlanApi instance made by ApiClient as a Function0, so a Kotlin lazy can
 * create it on first use.
 */
package app.course;

import app.api.ApiClient;
import kotlin.jvm.functions.Function0;

public final class ApiProvider implements Function0<CoursePlanApi> {
    public static final ApiProvider INSTANCE = new ApiProvider();

    @Override
    public final CoursePlanApi invoke() {
        return (CoursePlanApi) ApiClient.getInstance().create(CoursePlanApi.class);
    }
}
