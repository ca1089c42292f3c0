/*
 * Base of both HTTP callables; its gate method here allows every call.
 */
package net.seldara.api;

import java.util.concurrent.Callable;

public abstract class XupeCallable implements Callable<String> {

    public boolean checkIfOkToMakeHttpCall() {
        return true;
    }



    public XupeCallable() {

    }

}
