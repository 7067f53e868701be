package com.talrarex.unf.Source;

/** Told of input source events, by the middleware's source ids. */
public interface UNFSourceNotifyListener {
    void UNFOnSourcePlugIn(int source);

    void UNFOnSourcePlugOut(int source);

    void UNFOnSourceSelectComplete(int source);

    void UNFOnSourceSignalChanged(int status);

    void UNFOnSourceNameChanged(int source);

    void UNFOnBeforeSourceSwitch(int source);

    void UNFOnAvailableInputsChanged(int source, boolean enabled);
}
