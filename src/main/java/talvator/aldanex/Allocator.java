/*
 * Allocates a variable path, either returning an Allocation or binding it to a given target
 * variable.
 */
package talvator.aldanex;

public interface Allocator {
    
        Allocator newInstance();
    
        Allocation allocate(VariablePath varPath) throws EntityException;
        
        void allocate(VariablePath varPath, TargetVariable targetVar)
                throws EntityException;
    }
