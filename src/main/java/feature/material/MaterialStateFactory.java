/*
 * Produces paging sources for a material list. Each call builds a new MaterialContentPagingSource
 * from the stored name, the material types and the view model's service, so every call yields a
 * fresh source rather than a reused one.
 */
package feature.material;

import com.melvatra.common.bean.composition.MaterialType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaterialStateFactory extends Lambda<MaterialContentPagingSource> implements Function0<MaterialContentPagingSource> {
    public final String name;
    public final List<MaterialType> types;
    public final CompositionMaterialViewModel viewModel;

    public MaterialStateFactory(String str, ArrayList arrayList, CompositionMaterialViewModel compositionMaterialViewModel) {
        super(0);
        this.name = str;
        this.types = arrayList;
        this.viewModel = compositionMaterialViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final MaterialContentPagingSource invoke() {
        // getService forces the view model's lazy API creation on the first call.
        return new MaterialContentPagingSource(this.name, this.types, CompositionMaterialViewModel.getService(this.viewModel));
    }
}
