package org.cocos2dx.cpp.xieyi;

/** Gets the user's choice: true to agree, false to decline. */
public interface FXCallback {
    void onResult(boolean agreed);
}
