/*
 * Caches one resolved error code per request code in a SparseIntArray and asks the ErrorResolver
 * only on a cache miss. Requests that need no resolution return 0 at once. Every value found on a
 * miss is stored, so later calls for the same code return it directly.
 */
package app.service;

import android.content.Context;
import android.util.SparseIntArray;

import availability.DefaultErrorResolver;
import availability.ErrorResolver;

import client.ClientApi.ApiRequest;

import java.util.Objects;

public final class ApiAvailabilityCache
{

    public final SparseIntArray errorCodes;
    public ErrorResolver availability;

    public final int resolveErrorCode(Context context, ApiRequest apiRequest)
    {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(apiRequest, "null reference");
        boolean needsResolution = apiRequest.needsResolution();
        int found = 0;
        if (!needsResolution)
        {
            return 0;
        }
        int code = apiRequest.getCode();
        // -1 marks a miss, because SparseIntArray.get returns the supplied default when the key is
        // absent.
        int errorCode = errorCodes.get(code, -1);
        if (errorCode == -1)
        {
            int i = 0;
            do
            {
                if (i >= errorCodes.size())
                {
                    found = -1;
                    break;
                }
                int key = errorCodes.keyAt(i);
                // A cached larger code whose value is 0 ends the scan with found still 0, so this
                // code is also stored as 0 without calling the resolver. For example, with a cache
                // of {5:0}, code 3 yields 0.
                if (key > code && errorCodes.get(key) == 0)
                {
                    break;
                }
                i++;
            } while (true);
            if (found == -1)
            {
                errorCode = availability.getErrorCode(context, code);
            } else
            {
                errorCode = found;
            }
            errorCodes.put(code, errorCode);
            return errorCode;
        }
        return errorCode;
    }

    public ApiAvailabilityCache()
    {
        errorCodes = new SparseIntArray();
        availability = DefaultErrorResolver.INSTANCE;
    }
}
