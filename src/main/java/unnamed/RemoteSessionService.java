/*
 * Binder interface for session calls. Every non-string argument and the requestSignIn result
 * travel as ObjectWrapper2 values, and getVersionName is the only call without arguments.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteSessionService
    extends IInterface
{
    public abstract ObjectWrapper2 requestSignIn(String name, ObjectWrapper2 pipeHandle, String firstValue, String secondValue, String thirdValue, String fourthValue);
    public abstract String getVersionName() ;

    void cancelRequest(ObjectWrapper2 objectWrapper2) ;

    void registerListener(ObjectWrapper2 objectWrapper2, ObjectWrapper2 objectWrapper3) ;

    void unregisterListener(ObjectWrapper2 objectWrapper2) ;

    boolean verifyRequest(ObjectWrapper2 objectWrapper2) ;

    public abstract void swapRequests(ObjectWrapper2 o1, ObjectWrapper2 o2) ;
}
