/*
 * An empty public class in this helper package, holding no state or behavior.
 */
package com.dorrano.mingji.ui.telephone.helper;

public class ConversationLayoutHelper {
}
