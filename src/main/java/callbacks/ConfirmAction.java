// The confirm callback of the open-VIP tip dialog: run when the user confirms.
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ConfirmAction extends Function0<Unit> {
}
