// Stand-in for the Tencent IM SDK (com.tencent.imsdk): told of each message that arrives in a
// conversation kept by the local TIMManager.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** @return true when the listener consumed the messages and later listeners need not see them */
    boolean onNewMessages(List<TIMMessage> msgs);
}
