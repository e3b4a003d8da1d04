/*
 * Result listener that ignores every result and restricted flag it receives.
 */
package app.upload;

import oaid.OaidCallBack;

public final class EmptyListener extends OaidCallBack.ResultListener2
{
    @Override
    public final void onResult( String result, boolean oaid_restricted )
    {
    }
}
