package app.ui;

public interface ModifierLocalReader extends ValueProvider3, Callbacks {
    @Override // app.ui.ValueProvider3
    default Object provide(ValueBox key) {
        DelegatingBase self = (DelegatingBase) this;
        if (!self.node.attached) {
            PreconditionErrors.error("ModifierLocal accessed from an unattached node");
        }
        if (!self.node.attached) {
            PreconditionErrors.warn("visitAncestors called on an unattached node");
        }
        DelegatingBase ancestor = self.node.parent;
        LayoutNode layoutNodeOf = CompositeKeyHash.layoutNodeOf(this);
        while (layoutNodeOf != null) {
            if ((layoutNodeOf.chain.kinds.mask & NodeKinds.LOCALS) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & NodeKinds.LOCALS) != 0) {
                        DelegatingBase delegatingBase3 = ancestor;
                        SortedEntryList sortedEntryList = null;
                        while (delegatingBase3 != null) {
                            if (delegatingBase3 instanceof ModifierLocalReader) {
                                ModifierLocalReader modifierLocalReader = (ModifierLocalReader) delegatingBase3;
                                if (modifierLocalReader.getDefaultValue().isSupported(key)) {
                                    return modifierLocalReader.getDefaultValue().resolve(key);
                                }
                            } else if ((delegatingBase3.kindSet & NodeKinds.LOCALS) != 0 && (delegatingBase3 instanceof ModifierNodeBase)) {
                                // A single matching delegate is visited directly; several are queued
                                DelegatingBase firstDelegate = ((ModifierNodeBase) delegatingBase3).firstDelegate;
                                int i = 0;
                                while (firstDelegate != null) {
                                    if ((firstDelegate.kindSet & NodeKinds.LOCALS) != 0) {
                                        i++;
                                        if (i == 1) {
                                            delegatingBase3 = firstDelegate;
                                        } else {
                                            if (sortedEntryList == null) {
                                                sortedEntryList = new SortedEntryList(new DelegatingBase[16]);
                                            }
                                            if (delegatingBase3 != null) {
                                                sortedEntryList.add(delegatingBase3);
                                                delegatingBase3 = null;
                                            }
                                            sortedEntryList.add(firstDelegate);
                                        }
                                    }
                                    firstDelegate = firstDelegate.child;
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            delegatingBase3 = CompositeKeyHash.popNode(sortedEntryList);
                        }
                    }
                }
            }
            layoutNodeOf = layoutNodeOf.parent();
            if (layoutNodeOf != null) {
                NodeChain chain = layoutNodeOf.chain;
                if (chain != null) {
                    ancestor = chain.head;
                    continue;
                }
            }
            ancestor = null;
        }
        return key.wrapped.invoke();
    }

    default UiHelpers4 getDefaultValue() {
        return EmptyMatcher.INSTANCE;
    }
}
