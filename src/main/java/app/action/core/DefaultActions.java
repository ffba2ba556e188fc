/*
 * Supplies the built-in action types tap and swipe; each makes a new TapAction or SwipeAction
 * bound to the given context. Every getActions call builds a fresh list and fresh type objects.
 */
package app.action.core;

import app.action.core.gesture.ActionBase;
import app.action.core.gesture.SwipeAction;
import app.action.core.gesture.TapAction;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 内置的动作类型列表（点击 tap、滑动 swipe），先于外部提供的类型注册
 */
public class DefaultActions implements ActionProvider {

    @Override
    public List<ActionType> getActions() {
        List<ActionType> list = new ArrayList<>();
        // The name is the registration and lookup key, so it must stay distinct from other types'
        // names.
        list.add(new ActionType() {
            @Override
            public String getName() {
                return "tap";
            }

            @Override
            public ActionBase createAction(Context context) {
                return new TapAction(context);
            }
        });
        list.add(new ActionType() {
            @Override
            public String getName() {
                return "swipe";
            }

            @Override
            public ActionBase createAction(Context context) {
                return new SwipeAction(context);
            }
        });
        return list;
    }
}
