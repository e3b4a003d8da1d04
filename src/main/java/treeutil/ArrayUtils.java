// Flattens a question tree into a list of its nodes, depth first.
package treeutil;

import com.melvatra.common.bean.composition.QuestionNode;

import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The root first; a QuestionNode holds no child nodes, so the list is the root alone. */
    public static List<QuestionNode> flatten(QuestionNode root) {
        List<QuestionNode> nodes = new ArrayList<>();
        nodes.add(root);
        return nodes;
    }
}
