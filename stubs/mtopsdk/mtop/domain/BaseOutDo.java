// Stand-in for the unserved mobile gateway SDK (mtopsdk): the base of every response object,
// which narrows getData to its own payload type.
package mtopsdk.mtop.domain;

public abstract class BaseOutDo {

    public abstract Object getData();
}
