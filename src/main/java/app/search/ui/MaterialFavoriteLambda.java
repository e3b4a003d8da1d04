package app.search.ui;

import com.melvatra.common.bean.composition.CompositionMaterial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaterialFavoriteLambda extends Lambda implements Function1 {
    public final MaterialAdapter adapter;
    public final int position;
    public final CompositionMaterial material;

    public MaterialFavoriteLambda(int i, CompositionMaterial compositionMaterial, MaterialAdapter materialAdapter) {
        super(1);
        this.adapter = materialAdapter;
        this.position = i;
        this.material = compositionMaterial;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passes the bind-time position. MaterialAdapter adjusts the shown count on that row's
        // next bind if favorite has changed.
        this.adapter.onFavoriteClick.invoke(Integer.valueOf(this.position), this.material);
        return Unit.INSTANCE;
    }
}
