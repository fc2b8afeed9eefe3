/*
 * A final subclass with no members of its own, so it behaves exactly like its parent.
 */
package com.torvezo.airport.newimpl.domain.usecase.bookandorder;

public final class FindServiceUrlByKeywordUseCase_
        extends FindServiceUrlByKeywordUseCase {
}
