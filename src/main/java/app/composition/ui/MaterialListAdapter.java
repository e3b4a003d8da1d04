/*
 * Shows a list of material strings in a RecyclerView, one item_material row per string. The list
 * is kept by reference, not copied, so changes to it appear only after the adapter is told to
 * refresh.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialListAdapter extends RecyclerView.Adapter<MaterialListAdapter.MaterialViewHolder> {
   public final List<String> materials;

   public MaterialListAdapter(List<String> materialList) {
      super();
      Intrinsics.checkNotNullParameter(materialList, "materialList");
      this.materials = materialList;
   }

   @Override
   public final int getItemCount() {
      return this.materials.size();
   }

   @Override
   public final MaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
      // lets the row's layout parameters be resolved.
      View itemView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_material, parent, false);
      Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf…_material, parent, false)");
      return new MaterialViewHolder(itemView);
   }

   @Override
   public final void onBindViewHolder(MaterialViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // RecyclerView keeps position below getItemCount, so this lookup stays in range as long as
      // the list does not change between the count and the bind.
      holder.materialText.setText(this.materials.get(position));
   }

   public static final class MaterialViewHolder extends RecyclerView.ViewHolder {
      public final TextView materialText;

      public MaterialViewHolder(View itemView) {
         super(itemView);
         // The TextView is looked up once per holder and reused on every bind; a layout without
         // materialText fails here in the null check.
         View textView = itemView.findViewById(R.id.materialText);
         Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.id.materialText)");
         this.materialText = (TextView)textView;
      }
   }
}
