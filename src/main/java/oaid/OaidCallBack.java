// The OAID callback under the name some callers import; the same type as callback.OaidCallBack.
package oaid;

public interface OaidCallBack extends callback.OaidCallBack {
    /** Receiver base class, the same as callback.OaidCallBack.ResultListener2. */
    abstract class ResultListener2 extends callback.OaidCallBack.ResultListener2 implements OaidCallBack {
    }
}
