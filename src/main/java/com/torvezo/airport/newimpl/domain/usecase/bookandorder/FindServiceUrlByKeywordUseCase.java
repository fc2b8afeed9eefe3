/*
 * A Maybe-of-String use case that adds nothing to the inherited scheduler wrapping.
 */
package com.torvezo.airport.newimpl.domain.usecase.bookandorder;

import com.torvezo.airport.newimpl.domain.usecase.base.BaseMaybeUseCase;

public class FindServiceUrlByKeywordUseCase extends BaseMaybeUseCase<String> {
}
