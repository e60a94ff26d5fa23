/*
 * Being a CancellationException, an ended lease is treated by coroutines as cancellation, not as a
 * failure.
 */
package org.maplibre.compose.map

import java.util.concurrent.CancellationException

internal class MapLeaseInvalidatedException :
    CancellationException("The presentation lease ended before attachment completed")
