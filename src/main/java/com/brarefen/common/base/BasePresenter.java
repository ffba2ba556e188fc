package com.brarefen.common.base;

/**
 * Presenter type of the base screens. The screens here keep their logic themselves, so it has no
 * members; it only fills the type argument P.
 */
public class BasePresenter {
}
