package app.action.core;

import java.util.ArrayList;
import java.util.List;

/**
 * 内置的动作类型列表，先于外部提供的类型注册
 */
public class DefaultDecoders implements ActionProvider {

    @Override
    public List<ActionType> getActions() {
        return new ArrayList<>();
    }
}
