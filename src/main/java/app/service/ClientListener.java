/*
 * Implements BaseClient.ConnectionListener and keeps the ClientHolder given to its constructor in
 * a final field.
 */
package app.service;

import api.ClientHolder;

public final class ClientListener
    implements BaseClient.ConnectionListener
{

    public final ClientHolder clientHolder;

    public ClientListener(ClientHolder clientHolder)
    {
        this.clientHolder = clientHolder;
    }
}
